// Shows the push messages of the past-due reminders and opens their link on a click.
self.addEventListener('push', event => {
  let message = {title: 'Back end', body: '', url: '/index.html'};
  try {
    message = Object.assign(message, event.data ? event.data.json() : {});
  } catch (e) {
    message.body = event.data ? event.data.text() : '';
  }
  event.waitUntil(self.registration.showNotification(message.title, {
    body: message.body,
    icon: '/img/icon-192x192.png',
    data: {url: message.url}
  }));
});

self.addEventListener('notificationclick', event => {
  event.notification.close();
  const url = new URL(event.notification.data && event.notification.data.url || '/index.html', self.location.origin);
  event.waitUntil(clients.openWindow(url.href));
});
